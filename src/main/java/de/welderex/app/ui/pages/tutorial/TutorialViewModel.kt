/*
 * Keeps the tutorial's page index and play flag as LiveData that the screen observes. next and
 * previous move the index only within 0 to pageCount - 1, so pageCount must be set before paging
 * does anything. Creating the view model writes a seen flag to the KeyValueStore on the given
 * dispatcher, inside viewModelScope.
 */
package de.welderex.app.ui.pages.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.KeyValueStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page and play state of the tutorial. Opening it marks the tutorial as seen, so the minute seat
 * screen does not open it by itself again.
 *
 * @param version the version of the tutorial the screen shows, passed by it as the definition
 * parameter
 */
class TutorialViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val keyValueStore: KeyValueStore,
    val version: Int = TUTORIAL_VERSION
) : ViewModel() {

    /**
     * Set by the screen from its arguments before paging.
     */
    var pageCount = 0

    /**
     * The mutable value stays private; page exposes the same data read-only, so only next and
     * previous change it.
     */
    private val pageData = MutableLiveData(0)
    val page: LiveData<Int> get() = pageData

    private val playingData = MutableLiveData(true)
    val playing: LiveData<Boolean> get() = playingData

    init {
        viewModelScope.launch {
            withContext(dispatcher) {
                // This runs once per view model instance and off the main thread. It is cancelled
                // along with viewModelScope if the view model is cleared before the write starts.
                keyValueStore.putBoolean2("SHARED_PREFS_WAS_TUTORIAL_SEEN", true)
            }
        }
    }

    /**
     * With the default pageCount of 0 this is already true (0 >= -1). With three pages it becomes
     * true at page 2.
     */
    val isLastPage: Boolean get() = (page.value ?: 0) >= pageCount - 1

    fun next() {
        val current = page.value ?: 0
        // On the last page nothing changes. With pageCount 0 or 1 the index never leaves 0.
        if (current < pageCount - 1) pageData.value = current + 1
    }

    fun previous() {
        val current = page.value ?: 0
        if (current > 0) pageData.value = current - 1
    }

    fun togglePlaying() {
        // A null value counts as not playing, so toggling from null gives true.
        playingData.value = playing.value != true
    }

    companion object {
        const val TUTORIAL_VERSION = 1
    }
}
