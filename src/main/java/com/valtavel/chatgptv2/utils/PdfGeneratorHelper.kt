package com.valtavel.chatgptv2.utils

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.valtavel.localdatasource.di.MessageDatabaseModule
import com.valtavel.localdatasource.rytr.entity.FileEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes a stored document as an A4 PDF in the app's files folder and opens it in a PDF viewer.
 */
class PdfGeneratorHelper(private val activity: FragmentActivity) {

    /**
     * The helper is handed no repository, so it opens the app's database itself.
     */
    private val fileDAO by lazy {
        MessageDatabaseModule.provideDatabase(activity.applicationContext).fileDAO()
    }

    /**
     * An unknown id does nothing.
     */
    fun generatePDF(documentId: String) {
        activity.lifecycleScope.launch {
            val pdf = withContext(Dispatchers.IO) {
                fileDAO.findById(documentId)?.let { writePdf(it) }
            } ?: return@launch
            val uri = FileProvider.getUriForFile(activity, AUTHORITY, pdf)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        }
    }

    /**
     * Title, a blank line, then the content, wrapped to the page width and split over as many
     * pages as it needs.
     */
    private fun writePdf(fileEntity: FileEntity): File {
        // The font metrics are read from the library's assets.
        PDFBoxResourceLoader.init(activity.applicationContext)
        val font = PDType1Font.HELVETICA
        val text = encodable("${fileEntity.title}\n\n${fileEntity.content}", font)
        val lines = wrap(text, font, PDRectangle.A4.width - 2 * MARGIN)
        val linesPerPage = ((PDRectangle.A4.height - 2 * MARGIN) / LEADING).toInt()
        val pdf = File(activity.filesDir, "${fileEntity.id}.pdf")
        PDDocument().use { document ->
            lines.chunked(linesPerPage).forEach { pageLines ->
                val page = PDPage(PDRectangle.A4)
                document.addPage(page)
                PDPageContentStream(document, page).use { stream ->
                    stream.beginText()
                    stream.setFont(font, TEXT_SIZE)
                    stream.setLeading(LEADING)
                    stream.newLineAtOffset(MARGIN, PDRectangle.A4.height - MARGIN)
                    pageLines.forEach { line ->
                        stream.showText(line)
                        stream.newLine()
                    }
                    stream.endText()
                }
            }
            document.save(pdf)
        }
        return pdf
    }

    /**
     * The built-in font covers Latin-1 only; any other character is written as '?'.
     */
    private fun encodable(text: String, font: PDFont): String = text.map { char ->
        if (char == '\n' || runCatching { font.encode(char.toString()) }.isSuccess) char else '?'
    }.joinToString("")

    /**
     * Breaks each paragraph between words so that no line is wider than width; a single longer
     * word keeps its own line.
     */
    private fun wrap(text: String, font: PDFont, width: Float): List<String> =
        text.lines().flatMap { paragraph ->
            val lines = mutableListOf<String>()
            var line = ""
            paragraph.split(' ').forEach { word ->
                val candidate = if (line.isEmpty()) word else "$line $word"
                if (line.isNotEmpty() && font.getStringWidth(candidate) / 1000 * TEXT_SIZE > width) {
                    lines += line
                    line = word
                } else {
                    line = candidate
                }
            }
            lines + line
        }

    companion object {
        private const val AUTHORITY = "com.valtavel.chatgptv2.provider"
        private const val MARGIN = 48f
        private const val TEXT_SIZE = 12f
        private const val LEADING = 16f
    }
}
