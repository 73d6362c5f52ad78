/*
 * Wraps the visit click callback; AccessFragment opens a pass when showCosts is false and the
 * costs otherwise.
 */
package de.welderex.app.ui.pages.access

import de.welderex.app.data.models.Visit

class AccessVisitListener(val clickListener: (visit: Visit, showCosts: Boolean) -> Unit)
