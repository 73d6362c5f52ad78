/*
 * Hands Koin a QRCodeGeneratorUseCase, which has no constructor dependencies, so the scope and
 * parameters go unused.
 */
package de.welderex.app.data

import de.welderex.app.data.usecases.booking.QRCodeGeneratorUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class QrCodeGeneratorUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        /**
         * Shared factory object with no state.
         */
        val qrCodeGeneratorUseCaseFactory = QrCodeGeneratorUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return QRCodeGeneratorUseCase()
    }
}
