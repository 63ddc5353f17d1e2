/*
 * Walks the app screen by screen under Robolectric. On each screen it waits until any list has
 * rows and saves a screenshot. It then taps the first row if there is one and builds whichever
 * activity the current one started, using that very intent. The loop ends at MainActivity. A
 * screen that never loads, or never starts another, fails through TestServer.waitFor's timeout.
 */
package com.telvatro.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.activities.SplashVideo
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.annotation.GraphicsMode

/**
 * The start (not a test: surefire skips it by name). The host's part: starts the stubs/ API server,
 * launches SplashVideo, and starts each activity that the app itself asks for, tapping the first
 * multiradio row; prints each screen and saves its screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RoboConfig(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private val step = Duration.ofMillis(100)

    @Test
    fun start() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // With the notification permission already granted, SplashVideo opens MultiRadioActivity
        // rather than the permission screen, as SplashTest checks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var activity: Activity = Robolectric.buildActivity(SplashVideo::class.java).setup().get()
        while (true) {
            println("Screen: ${activity.javaClass.simpleName}")
            var ticks = 0
            // ticks counts passes, so loaded is consulted only from the 31st pass, after at least
            // 3.1 s of looper clock at 100 ms a pass; a screen with no list then counts as loaded.
            TestServer.waitFor("${activity.javaClass.simpleName} to load", step) { ++ticks > 30 && loaded(activity) }
            screenshot(activity)
            if (activity.javaClass.simpleName == "MainActivity") break
            // A screen with no list or no bound first row gets no tap and must start the next
            // screen by itself.
            firstRow(activity)?.performClick()
            val next: Intent = TestServer.let {
                var i: Intent? = null
                // nextStartedActivity removes the intent it returns, so each started screen is
                // taken once.
                it.waitFor("the next screen", step) { i = shadowOf(activity).nextStartedActivity; i != null }
                i!!
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun rows(activity: Activity): RecyclerView? =
        activity.findViewById(R.id.recyclerView)

    private fun loaded(activity: Activity) =
        rows(activity)?.let { (it.adapter?.itemCount ?: 0) > 0 } ?: true

    /**
     * Measuring and laying out the list at 720 by 1280 px makes it create view holders; without
     * that findViewHolderForAdapterPosition can find none.
     */
    private fun firstRow(activity: Activity): View? = rows(activity)?.let {
        it.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 720, 1280)
        it.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.content_multi)
    }

    private fun screenshot(activity: Activity) {
        // 720 by 1280 px is the configured 360 by 640 dp at xhdpi's density of 2.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.path}")
    }
}
