package de.welderex.app.data.usecases.profile

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.api.mutations.ConfigurePaypalService

/**
 * Only holds the service and environment; the class body declares no members.
 */
class ConfigurePaypalUseCase(private val configurePaypalService: ConfigurePaypalService, private val environment: BaseEnvironment)
