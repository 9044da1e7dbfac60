package com.raldavel.shucang

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The README's start command: `mvn -B -q test -Dtest=AppStart`. Robolectric is the app's host here:
 * it creates MyApplication from the manifest, then the launcher activity from a launcher intent, and
 * runs the main looper so that the app goes on by itself, starting each activity the app starts.
 * A PNG of each screen it shows is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        println("start: ${app.javaClass.name} created")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("no launcher activity in the manifest")
        val launcher = try {
            Class.forName(info.name)
        } catch (e: ClassNotFoundException) {
            println("start: ${info.name} is not in the build yet: stopped after MyApplication")
            return
        }
        launch.setClassName(app, info.name)
        var activity: Activity = Robolectric.buildActivity(launcher.asSubclass(Activity::class.java), launch).setup().get()
        screen(activity)
        // Run the app on its own for a while, following each activity it starts.
        repeat(RUN_SECONDS * 2) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (next?.component != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                ShadowLooper.idleMainLooper()
                screen(activity)
            }
        }
        println("start: ${activity.javaClass.simpleName} is showing after $RUN_SECONDS s; $shots screens in ${out.path}")
    }

    private fun screen(activity: Activity) = save(activity.window.decorView, activity.javaClass.simpleName)

    private fun save(view: View, name: String) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen ${file.path}")
    }

    private fun startServer() {
        try {
            Class.forName("stubserver.AppServer").getMethod("start").invoke(null)
        } catch (e: ClassNotFoundException) {
            println("start: no server replacement in the build")
        }
    }

    companion object {
        const val RUN_SECONDS = 12
    }
}
