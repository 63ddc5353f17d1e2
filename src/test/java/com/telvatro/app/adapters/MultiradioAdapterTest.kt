/*
 * Checks that both radio-list adapters keep a per-row bitmap cache that lines up with their rows.
 * A cached bitmap is shown without asking the image loader, and clearing the cache sends rows back
 * to the loader. The loader passed to the adapters draws nothing and only records the URLs it is
 * asked for, so an empty record proves a row used its cache. One shared check routine drives each
 * adapter through update, bind, clear and bind again.
 */
package com.telvatro.app.adapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedDrawable
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiradioAdapterTest {
    /**
     * There are two rows, so each adapter's bitmap array must start as two nulls. Row 1's URL,
     * b.png, is the one expected after clearing.
     */
    private val items = arrayListOf(
        RadioModel.Multiradio("a.png", "Andina Rock"),
        RadioModel.Multiradio("b.png", "Andina Salsa")
    )
    private val loaded = mutableListOf<String>()
    /**
     * Every URL the adapters request is appended to loaded. The image view is ignored, so a row
     * bound from the loader shows no bitmap.
     */
    private val load: (String, ImageView) -> Unit = { url, _ -> loaded += url }

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Binds row pos in a fresh holder and returns the bitmap its image view shows (null if none). */
    private fun <VH : RecyclerView.ViewHolder> shown(adapter: RecyclerView.Adapter<VH>, pos: Int, imageId: Int): Bitmap? {
        // A fresh holder per call means nothing drawn by an earlier bind can carry over. The
        // FrameLayout is only the parent passed to inflation.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, pos)
        // One adapter may set a plain BitmapDrawable and the other a RoundedDrawable, so both are
        // unwrapped to their bitmap. Any other drawable, or none, gives null.
        return when (val d = holder.itemView.findViewById<ImageView>(imageId)!!.drawable) {
            is BitmapDrawable -> d.bitmap
            is RoundedDrawable -> d.sourceBitmap
            else -> null
        }
    }

    /** One null slot per row; a set slot is what the row shows; clearing sends every row back to the image loader. */
    private fun <VH : RecyclerView.ViewHolder> check(
        adapter: RecyclerView.Adapter<VH>, imageId: Int, slots: List<Bitmap?>,
        update: (Int, Bitmap) -> Unit, clear: () -> Unit
    ) {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // slots is the adapter's own array rather than a copy, so the later checks see what update
        // and clear did to it.
        assertEquals(listOf(null, null), slots)
        update(1, bitmap)
        assertEquals(listOf(null, bitmap), slots)
        // Emptying the record just before the bind means any URL found afterwards came from this
        // bind alone.
        loaded.clear()
        // assertSame checks identity, so the row must show exactly the cached bitmap, not a
        // decoded copy.
        assertSame(bitmap, shown(adapter, 1, imageId))
        assertEquals(emptyList<String>(), loaded)

        clear()
        assertEquals(listOf(null, null), slots)
        shown(adapter, 1, imageId)
        // After clearing, binding row 1 must ask the loader once, for that row's own URL.
        assertEquals(listOf("b.png"), loaded)
    }

    @Test
    fun bitmapsAreIndexedLikeRows() {
        // Each adapter gets its own copy of items, so neither can change the other's rows.
        val v1 = MultiradioAdapter(ArrayList(items), image = load)
        check(v1, R.id.albumArt, v1.arrayBitmap, v1::updateBitmapAtPosition, v1::clearBitmaps)
        val v2 = MultiradioAdapterV2(ArrayList(items), image = load, clickItem = {})
        check(v2, R.id.item_image, v2.arrayBitmap, v2::updateBitmapAtPosition, v2::clearBitmaps)
    }
}
