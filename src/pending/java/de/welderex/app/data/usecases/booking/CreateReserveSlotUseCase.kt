package de.welderex.app.data.usecases.booking

import de.welderex.app.data.api.mutations.CreateReserveSlotService

class CreateReserveSlotUseCase(
    private val createReserveSlotService: CreateReserveSlotService
) {
}
