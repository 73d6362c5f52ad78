/*
 * Lists five outcomes, each paired with a fixed string value.
 */
package de.welderex.app.common

enum class ReturnType(val value: String) {
	SUCCESS("success"),
	SUCESS_REGISTER("success_reg"),
	BACK("back"),
	ERROR("error"),
	UNKNOWN("unknown");

	companion object
}
