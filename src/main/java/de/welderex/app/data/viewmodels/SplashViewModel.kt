/*
 * Shows the splash screen for one second, then reports app preparation as a one-shot LiveData
 * event. load() launches a coroutine in viewModelScope that waits, runs a step on the injected
 * dispatcher, marks the model as loaded and posts the result, which is always
 * Result.Success(true).
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.usecases.InitAppUseCase
import de.welderex.app.data.viewmodels.utils.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//By default this view model is just preparing the application
class SplashViewModel(private val initAppUseCase: InitAppUseCase, private val dispatcher: CoroutineDispatcher) :
    BaseViewModel() {

    /**
     * This is set only after the result is posted; once it is true, load() returns immediately.
     */
    private var loaded = false

    private val _loadResult = MutableLiveData<Event<Result<Error, Boolean>>>()
    val loadResult: MutableLiveData<Event<Result<Error, Boolean>>> get() = _loadResult

    override fun load() {
        if (loaded) return

        viewModelScope.launch {

            //keep the splash screen visible for a second before initializing
            delay(1000)
            // The block runs on the injected dispatcher and only logs before returning success.
            val result: Result<Error, Boolean> = withContext(dispatcher) {
                logd("running initAppUseCase")
                Result.Success(true)
            }

            loaded = true
            // This assignment runs back on the viewModelScope context, so it uses value and not
            // postValue.
            _loadResult.value = Event(result)

        }
    }
}
