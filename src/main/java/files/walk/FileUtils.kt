/*
 * File helpers: deleting a tree bottom-up, removing a name's extension, and reading UTF-8 text
 * through a Reader-to-Writer copy.
 */
package files.walk

import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Children are deleted before their parent; the result is true only if no entry was left behind.
 */
fun File.deleteRecursively(): Boolean {
    var allDeleted = true
    for (child in walkBottomUp()) {
        // A file that no longer exists counts as deleted; the walk goes on after a failure.
        if ((child.delete() || !child.exists()) && allDeleted) {
            continue
        }
        allDeleted = false
    }
    return allDeleted
}


fun File.nameWithoutExtension(): String {
    // A name without a dot comes back whole, and "a.tar.gz" gives "a.tar".
    return name.substringBeforeLast(".")
}

@Throws(IOException::class)
fun File.readText(): String {
    return this.reader(Charsets.UTF_8).use { reader ->
        val sb = StringWriter()
        reader.sink(sb)
        sb.toString()
    }
}

@Throws(IOException::class)
fun Reader.sink(out: Writer): Long {
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    var bytesCopied: Long = 0
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
