/*
 * Finds every view-binding class from the *Binding.java source files, then calls each class's
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection with a themed inflater and no
 * parent. Failures are collected rather than stopping the run at the first one. The test passes
 * only when every binding inflates.
 */
package com.raldavel.shucang.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.raldavel.shucang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class inflates its own layout and finds each view it binds, with the class it
 * casts to (bind() throws on a missing id, a cast on a wrong class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme is applied so that layouts can resolve theme attributes the bare
        // application context may lack.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val names = File("src/main/java/com/raldavel/shucang/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }
        // The fixed count catches a directory scan that finds fewer files, for example when the
        // working directory differs.
        assertEquals(105, names.size)
        val failures = mutableListOf<String>()
        for (name in names.sorted()) {
            try {
                val inflate = Class.forName("com.raldavel.shucang.databinding.$name").getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                assertNotNull(name, (inflate.invoke(null, inflater, null, false) as ViewBinding).root)
            } catch (e: Throwable) {
                // Reflection wraps whatever inflate throws, so the underlying cause is recorded
                // instead.
                failures += "$name: " + ((e as? InvocationTargetException)?.targetException ?: e)
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
