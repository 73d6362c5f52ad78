package de.welderex.app.ui.common

object HasData : UIState() {
        /**
         * One shared instance, reused instead of creating a new HasData each time.
         */
        val Instance: UIState = this
}
