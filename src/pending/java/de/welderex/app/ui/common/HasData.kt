package de.welderex.app.ui.common

class HasData : UIState() {
    companion object {
        /**
         * One shared instance, reused instead of creating a new HasData each time.
         */
        val Instance: UIState = HasData()
    }
}
