/*
 * Declares a TypefaceAdapter whose constructor takes the app's AssetManager.
 */
package de.welderex.app

import android.content.res.AssetManager
import de.welderex.app.ui.common.typeface.TypefaceAdapter

class EWTypefaceAdapter : TypefaceAdapter {

    constructor(assets: AssetManager)
}
