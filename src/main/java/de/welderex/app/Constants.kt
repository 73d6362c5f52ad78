/*
 * Declares Constants, an empty class with no members.
 */
package de.welderex.app

class Constants
