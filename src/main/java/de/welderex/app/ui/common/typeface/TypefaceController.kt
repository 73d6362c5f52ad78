/*
 * Holds a nullable TypefaceAdapter, with a mutable companion field instance that this class never
 * sets itself.
 */
package de.welderex.app.ui.common.typeface

import java.util.LinkedHashMap

class TypefaceController(typefaceAdapter: TypefaceAdapter?) {
    companion object {
        var instance: TypefaceController? = null
    }

    var typefaceAdapter: TypefaceAdapter? = typefaceAdapter

    init {
        // map is created but never kept
        LinkedHashMap<Any, Any>()
    }
}
