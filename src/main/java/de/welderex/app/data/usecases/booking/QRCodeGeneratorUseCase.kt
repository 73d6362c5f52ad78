/*
 * Renders text into a QR code bitmap of the requested width and height using QRGen, and returns
 * the bitmap as a result.
 */
package de.welderex.app.data.usecases.booking

import android.graphics.Bitmap
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import net.glxn.qrgen.android.QRCode

class QRCodeGeneratorUseCase {

    fun generateQrCode(content: String, width: Int, height: Int): Result<Error, Bitmap> =
        try {
            Result.Success(QRCode.from(content).withSize(width, height).bitmap())
        } catch (e: Exception) {
            Result.Error(Error.GeneralError(e))
        }
}
