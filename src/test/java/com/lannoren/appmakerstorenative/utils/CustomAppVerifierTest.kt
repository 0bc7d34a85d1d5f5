/*
 * Confirms that Robolectric's application package equals BuildConfig.APPLICATION_ID, and that each
 * of the three CustomAppVerifier checks answers false for this build.
 */
package com.lannoren.appmakerstorenative.utils

import com.lannoren.appmakerstorenative.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each check answers for this build, whose id is the app's own package. */
@RunWith(RobolectricTestRunner::class)
class CustomAppVerifierTest {

    @Test
    fun checksAnswerForThisBuildsApplicationId() {
        assertEquals(RuntimeEnvironment.getApplication().packageName, BuildConfig.APPLICATION_ID)
        assertFalse(CustomAppVerifier.isWeGou())
        assertFalse(CustomAppVerifier.isSushiPanda())
        assertFalse(CustomAppVerifier.isFoN())
    }
}
