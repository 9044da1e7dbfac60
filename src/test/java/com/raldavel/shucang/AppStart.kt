package com.raldavel.shucang

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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

    /**
     * Cleared each time the class is built, so target/screens/ holds only this run's numbered
     * PNGs.
     */
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0
    /**
     * Dialogs already saved and tapped, so a dialog still showing on a later step is handled only
     * once.
     */
    private val shown = mutableSetOf<android.app.Dialog>()

    @Test
    fun start() {
        // Started before the launcher activity, so its first requests have a server to answer
        // them.
        startServer()
        val app = RuntimeEnvironment.getApplication()
        println("start: ${app.javaClass.name} created")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("no launcher activity in the manifest")
        // A manifest may name a launcher class the build does not contain yet; the run then ends
        // after MyApplication instead of failing.
        val launcher = try {
            Class.forName(info.name)
        } catch (e: ClassNotFoundException) {
            println("start: ${info.name} is not in the build yet: stopped after MyApplication")
            return
        }
        launch.setClassName(app, info.name)
        var activity: Activity = Robolectric.buildActivity(launcher.asSubclass(Activity::class.java), launch).setup().get()
        step() // the splash image comes through Glide's threads
        screen(activity)
        // Run the app on its own for a while, following each activity it starts.
        repeat(RUN_SECONDS * 2) {
            step()
            dialogs(activity)
            // Activities started from the application context are recorded on the application's
            // shadow and the rest on the activity's, so both are checked. Reading one also takes
            // it off the queue.
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (next?.component != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                // Runs the work that setup() posted, so the screenshot shows the first frame's
                // content.
                ShadowLooper.idleMainLooper()
                screen(activity)
            }
        }
        // Then tap each tab of the bottom bar, as a user would.
        listOf(R.id.mTab, R.id.mTab1, R.id.mTab2).forEachIndexed { i, tab ->
            activity.findViewById<View>(tab)?.performClick() ?: return@forEachIndexed
            // Six steps give the tab 3 s of app time to load before it is saved.
            repeat(6) { step() }
            save(activity.window.decorView, "${activity.javaClass.simpleName}-tab$i")
        }
        println("start: ${activity.javaClass.simpleName} is showing after $RUN_SECONDS s; $shots screens in ${out.path}")
    }

    /** Half a second of the app's time; HTTP answers come on OkHttp's threads, so some real time too. */
    private fun step() {
        // Real time lets OkHttp and Glide threads deliver; idleFor then advances the main looper's
        // clock by 500 ms.
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Saves each dialog an activity shows, once; on the privacy dialog, taps 同意 (agree) as a user would. */
    private fun dialogs(activity: Activity) {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return
        for (fragment in fragments.filterIsInstance<DialogFragment>()) {
            val dialog = fragment.dialog ?: continue
            // add() returns false for a dialog seen before, so each one is saved once.
            if (!dialog.isShowing || !shown.add(dialog)) continue
            save(dialog.window!!.decorView, "${activity.javaClass.simpleName}-${fragment.javaClass.simpleName}")
            // A dialog without this button is only saved; the null check skips the tap.
            dialog.findViewById<View>(R.id.tv_right_action)?.performClick()
        }
    }

    private fun screen(activity: Activity) = save(activity.window.decorView, activity.javaClass.simpleName)

    private fun save(view: View, name: String) {
        // A view that has not been laid out has zero size, and createBitmap rejects a zero
        // dimension, so the screen is skipped.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The counter goes up before use, so files start at 01; two digits keep runs of up to 99
        // shots in order by name.
        val file = File(out, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen ${file.path}")
    }

    private fun startServer() {
        try {
            // Called by reflection with a null receiver because start is static, so the test still
            // compiles and runs when the class is absent.
            Class.forName("stubserver.AppServer").getMethod("start").invoke(null)
        } catch (e: ClassNotFoundException) {
            println("start: no server replacement in the build")
        }
    }

    companion object {
        const val RUN_SECONDS = 12
    }
}
