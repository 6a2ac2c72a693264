package com.galviria.crypto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README, not a test: it starts the app as the launcher does, against the
 * API stand-in, prints what the list screen shows and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launchApp().get() as AppCompatActivity
        val recycler = activity.findViewById<RecyclerView>(R.id.coin_list_recycler)
        waitUntil { recycler.childCount > 0 }

        println("API stand-in: ${TestApi.server.coinUrl} and ${TestApi.server.historyUrl}")
        println("Title: ${activity.supportActionBar?.title}")
        for (i in 0 until recycler.childCount) {
            println("  " + texts(recycler.getChildAt(i)).joinToString(" | "))
        }

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
