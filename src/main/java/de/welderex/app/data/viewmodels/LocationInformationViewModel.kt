/*
 * Fetches one workspace by the space id given at construction and exposes it as LiveData. While
 * doing so it moves the shared UI state from Loading to either HasData or an error. The fetch runs
 * once on creation and again on every load call, with identical steps.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.models.Workspace
import de.welderex.app.data.usecases.spaces.GetSingleWorkspaceUseCase
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationInformationViewModel(
    private var spaceId: String,
    private val workspaceUseCase: GetSingleWorkspaceUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val workspaceData: MutableLiveData<Workspace> = MutableLiveData()
    val workspace: LiveData<Workspace> get() = workspaceData

    /**
     * The first fetch starts on construction, so a result arrives without any load call.
     */
    init {
        viewModelScope.launch {
            mutableUiState.value = Loading
            // The use case runs on the injected dispatcher, and the state updates below happen
            // after switching back.
            val result = withContext(dispatcher) {
                workspaceUseCase.execute(spaceId)
            }

            // On success the workspace is stored before HasData is set, so observers reacting to
            // HasData already find it in workspace.
            result.fold(
                ifLeft = { error ->
                    mutableUiState.value = UIStateError(error)
                },
                ifRight = { workspace ->
                    workspaceData.value = workspace
                    mutableUiState.value = HasData
                }
            )
        }
    }

    /**
     * A workspace from an earlier success stays in workspace during Loading and after an error,
     * until a new success replaces it.
     */
    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            val result = withContext(dispatcher) {
                workspaceUseCase.execute(spaceId)
            }

            result.fold(
                ifLeft = { error ->
                    mutableUiState.value = UIStateError(error)
                },
                ifRight = { workspace ->
                    workspaceData.value = workspace
                    mutableUiState.value = HasData
                }
            )
        }
    }
}
