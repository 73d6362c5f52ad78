/*
 * Checks how Credentials rate the e-mail and the password, and that isValid needs both to be
 * valid.
 */
package de.welderex.app.data.models

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialsTest {
    @Test
    fun signUpNeedsAValidEmailAndAStrongPassword() {
        assertTrue(Credentials("ada@example.org", "Abcdef1!").isValid())
        assertEquals(InputState.EMPTY, Credentials("", "").emailState())
        assertEquals(InputState.INVALID, Credentials("ada@", "x").emailState())
        assertEquals(InputState.EMPTY, Credentials("ada@example.org", "").passwordState())
        // each missing kind of character, or fewer than 8, makes the password invalid
        listOf("abcdef1!", "ABCDEF1!", "Abcdefg!", "Abcdefg1", "Abcd1!").forEach {
            // The password is the failure message, so the message names the one that was wrongly
            // accepted. The list in order lacks an upper-case letter, a lower-case letter, a digit
            // and a special character, and the last one is only six characters long.
            assertEquals(it, InputState.INVALID, Credentials("ada@example.org", it).passwordState())
        }
        assertFalse(Credentials("ada@", "Abcdef1!").isValid())
    }
}
