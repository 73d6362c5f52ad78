package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.mutations.CreateVisitService

class CreateVisitUseCase(
    private val createVisitService: CreateVisitService
) {
}
