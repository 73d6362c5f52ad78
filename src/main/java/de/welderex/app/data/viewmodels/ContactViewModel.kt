/*
 * Fetches contact info through the use case on the injected dispatcher and publishes the result in
 * contactResult. A fetch runs once at construction and again on each load() call.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ContactInfo
import de.welderex.app.data.usecases.profile.GetContactInfoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactViewModel(
    private val useCase: GetContactInfoUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    val contactResult = MutableLiveData<Result<Error, ContactInfo>>()

    init {
        viewModelScope.launch {
            // withContext runs the use case off the main thread and resumes in viewModelScope,
            // where setting value is allowed.
            contactResult.value = withContext(dispatcher) { useCase.run() }
        }
    }

    override fun load() {
        viewModelScope.launch {
            contactResult.value = withContext(dispatcher) { useCase.run() }
        }
    }
}
