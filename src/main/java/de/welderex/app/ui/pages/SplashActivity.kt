/*
 * Splash screen that asks SplashViewModel to load in onStart and watches loadResult: a failure
 * goes to ErrorController, and a success opens MainActivity and closes the splash.
 */
package de.welderex.app.ui.pages

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.welderex.app.R
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.SplashViewModel
import de.welderex.app.databinding.ActivitySplashBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.welderex.app.data.common.logMessage

class SplashActivity : AppCompatActivity() {
    private val viewModel: SplashViewModel by viewModel()
    private val errorController: ErrorController by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // The observer is tied to this activity's lifecycle, and the safe call skips any event for
        // which getContentIfNotHandled yields null.
        viewModel.loadResult.observe(this, Observer { event ->
            logMessage(javaClass, "event : $event")
            event.getContentIfNotHandled()?.fold({ error ->
                logMessage(javaClass, "handleInitAppFailure: ${error.exception.message}".toString())
                errorController.dispatchError(error)
            }, ::handleInitAppSuccess)
        })
    }


    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so returning to a stopped splash starts another load.
        viewModel.load()
    }

    private fun handleInitAppSuccess(successfullyLoaded: Boolean) {
        logMessage(javaClass, "handleInitAppSuccess: $successfullyLoaded")
        logMessage(SplashActivity::class.java, "app successfully initialized")
        startActivity(Intent(applicationContext, MainActivity::class.java))
        // MainActivity gets no enter animation, and the splash only fades out.
        @Suppress("DEPRECATION") overridePendingTransition(0, android.R.anim.fade_out)
        // Removes the splash so that pressing back in MainActivity does not return to it.
        finish()
    }

}
