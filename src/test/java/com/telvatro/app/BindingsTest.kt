/*
 * Checks every generated view binding class compiled into target/classes by calling its static
 * one-argument inflate with an inflater themed with AppTheme. Each binding must inflate without
 * throwing and return a root that is not attached to a parent.
 */
package com.telvatro.app

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** Every view binding inflates its layout, so bind() finds each view it names. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = File("target/classes/com/telvatro/app/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
        // The lower bound keeps the loop from passing on an empty or short listing of the
        // directory.
        assertTrue(names.size >= 37)
        for (name in names) {
            val cls = Class.forName("com.telvatro.app.databinding." + name.removeSuffix(".class"))
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertTrue(name, binding.root.parent == null)
        }
    }
}
