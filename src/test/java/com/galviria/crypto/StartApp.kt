package com.galviria.crypto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command of the README (start.sh), not a test: with the base URLs pointed at the API
 * stand-in, it starts the app as the launcher does, prints what the list screen shows and saves a
 * picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val coinUrl = requireNotNull(System.getProperty("coingecko.base.url")) { "start it with start.sh" }
        val historyUrl = requireNotNull(System.getProperty("cryptocompare.base.url")) { "start it with start.sh" }
        val activity = startLauncher().get() as AppCompatActivity
        val recycler = activity.findViewById<RecyclerView>(R.id.coin_list_recycler)
        waitFor(true) { recycler.childCount > 0 }
        // the icons load in the background
        waitFor(true) { (0 until recycler.childCount).all { find(recycler.getChildAt(it), ImageView::class.java)!!.drawable != null } }

        println("API stand-in: $coinUrl and $historyUrl")
        println("Title: ${activity.supportActionBar?.title}")
        for (i in 0 until recycler.childCount) {
            println("  " + texts(recycler.getChildAt(i)).joinToString(" | "))
        }

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // the icons fade in from their first frame on, so the picture is the frame a second later
        screen.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath}")
    }
}
