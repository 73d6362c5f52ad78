/*
 * Marker interface with no members, held by TypefaceController.
 */
package de.welderex.app.ui.common.typeface

interface TypefaceAdapter
