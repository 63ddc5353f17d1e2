/*
 * Tests ProgramaActivity, its per-day ProgramaFragment pages and ProgramaAdapter rows against
 * TestServer's schedule for radio 17. setUp shifts the default zone so it is about noon locally,
 * which fixes both today's tab and which seeded programme is on air; restoreZone puts the old zone
 * back. startPrograma saves the radio id in preferences, because the launch intent carries no id.
 * Rows are read after laidOut forces a tall layout.
 */
package com.telvatro.app.programa

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.TestServer
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProgramaActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val zone: TimeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TestServer.start()
        // A zone where it is about noon now: today's date and the programme on air hold for the whole test.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(60 * (720 - (System.currentTimeMillis() / 60_000 % 1440).toInt()))))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Starts ProgramaActivity as MainActivity's programme button does. */
    private fun startPrograma(id: Int): ProgramaActivity {
        PreferencesTelvaTro.saveIdSelect(app, id)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProgramaActivity.start(caller)
        return Robolectric.buildActivity(ProgramaActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Monday is 0 and Sunday is 6, matching the order of tabs and pages.
     */
    private val today get() = LocalDate.now().dayOfWeek.value - 1

    /** Seven tabs Lun…Dom with their day of month in this Monday-first week; it opens on today's. */
    @Test
    fun tabsShowTheWeekAndOpenOnToday() {
        val activity = startPrograma(17)
        val tabs = activity.findViewById<TabLayout>(R.id.tabPrograma)
        val monday = LocalDate.now().minusDays(today.toLong())
        // Each label is the short day name, a newline and the two-digit day of month, so the 5th
        // gives "Lun\n05".
        assertEquals(listOf("Lun", "Mar", "Mie", "Jue", "Vie", "Sab", "Dom").mapIndexed { i, d -> "$d\n%02d".format(monday.plusDays(i.toLong()).dayOfMonth) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(today, activity.findViewById<ViewPager2>(R.id.viewpagerPrograma).currentItem)
        assertEquals(today, tabs.selectedTabPosition)
    }

    /** A day's page lists that day's programmes by start time; on today's page only the one on air is marked live. */
    @Test
    fun dayPageListsProgrammesAndMarksTheLiveOne() {
        val activity = startPrograma(17)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpagerPrograma)
        val seed = runBlocking { RetrofitSingleton.request.getProgramas(17) }
        val vm = ViewModelProvider(activity)[ProgramaViewModel::class.java]
        // Waiting for the first load to end keeps it from overwriting the list set next.
        TestServer.waitFor("the schedule") { vm.loading.value == false }
        // The list is reversed so that the pages must sort programmes by start time themselves.
        vm.progs.value = ArrayList(seed.reversed())
        // Seed starts at noon: Mon–Fri 06 10 14 18 22, Sat 10 14 22, Sun 14 22 (none started: the last is on air).
        fun starts(day: Int) = when (day) {
            5 -> listOf("10:00", "14:00", "22:00")
            6 -> listOf("14:00", "22:00")
            else -> listOf("06:00", "10:00", "14:00", "18:00", "22:00")
        }
        // At noon, the live programme on weekdays and Saturday is the 10:00 one, at index 1 and 0.
        // On Sunday none has started yet, so the 22:00 one, at index 1, is on air.
        val live = starts(today).indexOf(if (today == 6) "22:00" else "10:00")

        // Checks today and the next day, with Sunday wrapping to Monday at 0. The next day's page
        // should mark nothing as live.
        for (day in listOf(today, (today + 1) % 7)) {
            val times = starts(day)
            pager.setCurrentItem(day, false)
            lateinit var rows: List<View>
            TestServer.waitFor("day $day") {
                // The fragment is matched by its DAY argument, since the pager can also hold
                // neighbouring pages.
                val rv = activity.supportFragmentManager.fragments
                    .firstOrNull { it is ProgramaFragment && it.requireArguments().getInt("DAY") == day }
                    ?.view?.findViewById<RecyclerView>(R.id.recyclerPrograma)
                rows = rv?.let { laidOut(it) } ?: emptyList()
                rows.size == times.size
            }
            assertEquals(times, rows.map { it.findViewById<TextView>(R.id.textHoraItemProg).text.toString() })
            val marks = rows.map { it.findViewById<View>(R.id.constraintOnliveItemProg).visibility }
            assertEquals(times.indices.map { if (day == today && it == live) View.VISIBLE else View.GONE }, marks)
        }

        // An id that is expected to fail to load, with the failure reported by a toast.
        startPrograma(999)
        TestServer.waitFor("the error") { ShadowToast.getTextOfLatestToast() == "Error al cargar los programas" }
    }

    /** A recycled row bound to a programme with no photo and no time keeps neither from the row before. */
    @Test
    fun recycledRowDropsThePreviousPhotoAndTime() {
        val activity = startPrograma(17)
        // Passing day 0 makes the row show prog_horario_lu as its time, as the first assertion
        // checks.
        val adapter = ProgramaAdapter(arrayListOf(ProgramaModel(prog_foto = "thumb1.png", prog_horario_lu = "06:00"),
            ProgramaModel(prog_titulo = "Sin foto")), activity, 0)
        val row = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(row, 0)
        // The photo loads asynchronously. Waiting for it means the second bind's clearing cannot
        // be mistaken for a load that never finished.
        TestServer.waitFor("the photo") { row.binding.imageItemTimeProg.drawable != null }
        assertEquals("06:00", row.binding.textHoraItemProg.text.toString())
        adapter.bindViewHolder(row, 1)
        shadowOf(getMainLooper()).idle()
        assertNull(row.binding.imageItemTimeProg.drawable)
        assertEquals("", row.binding.textHoraItemProg.text.toString())
    }

    /**
     * A height of 4000 pixels leaves room for a whole day's rows, so each position gets a holder.
     * Any position not laid out is dropped by mapNotNull.
     */
    private fun laidOut(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4000)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }
}
