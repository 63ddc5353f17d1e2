/*
 * Loads the schedule into LiveData and holds the weekday rules the screens share. getProgramas
 * sets loading, fetches on the IO dispatcher, posts to progs or errorP, and then clears loading.
 * The companion maps the calendar to a day index, reads a programme's start for that day, and
 * builds and searches a day's sorted list.
 */
package com.telvatro.app.programa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.RetrofitSingleton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgramaViewModel : ViewModel() {
    val progs = MutableLiveData<ArrayList<ProgramaModel>>()
    val errorP = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()

    fun getProgramas(id: Int) {
        loading.value = true
        viewModelScope.launch {
            try {
                progs.value = withContext(Dispatchers.IO) { RetrofitSingleton.request.getProgramas(id) }
            } catch (e: Exception) {
                errorP.value = e
            }
            loading.value = false
        }
    }

    /**
     * For today(), Calendar counts Sunday as 1 and Saturday as 7, so Sunday gives (1 + 5) % 7 = 6,
     * Monday gives 0 and Saturday gives 5.
     */
    companion object {
        /** Today's schedule index: 0 = Monday … 6 = Sunday. */
        fun today(): Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

        /** The start time of the programme on that day (0 = Monday). */
        fun horario(p: ProgramaModel, day: Int): String? = when (day) {
            // Any day outside 0 to 5 falls to else and reads prog_horario_do, so 7 or -1 act as
            // Sunday.
            0 -> p.prog_horario_lu
            1 -> p.prog_horario_ma
            2 -> p.prog_horario_mi
            3 -> p.prog_horario_ju
            4 -> p.prog_horario_vi
            5 -> p.prog_horario_sa
            else -> p.prog_horario_do
        }

        /** The programmes with a start time on that day, sorted by it. */
        fun ofDay(progs: List<ProgramaModel>, day: Int): List<ProgramaModel> =
            progs.filter { !horario(it, day).isNullOrBlank() }.sortedBy { horario(it, day) }

        /**
         * The index in a day's sorted list of the programme on air at now ("HH:mm"): the last start
         * at or before it, or the last programme when now comes before the first start; -1 when
         * empty. The same rule as InitFragment's getHorario.
         */
        fun onAir(dayProgs: List<ProgramaModel>, day: Int,
                  now: String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())): Int {
            // The times compare as strings, which orders them right only when they are
            // zero-padded: "09:00" < "10:00", but "9:00" would sort after "10:00". The !! relies
            // on ofDay having dropped blank times.
            val i = dayProgs.indexOfLast { horario(it, day)!! <= now }
            return if (i >= 0) i else dayProgs.size - 1
        }
    }
}
