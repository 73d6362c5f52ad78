/*
 * Info and debug shorthands that pass the caller's runtime class to the common logging helpers as
 * the tag.
 */
package de.welderex.app.data.viewmodels

import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logInfo

/**
 * Short loggers the view models call, tagged with the receiver's class.
 */
fun Any.logi(message: String) = logInfo(javaClass, message)

fun Any.logd(message: String) = logDebug(javaClass, message)
