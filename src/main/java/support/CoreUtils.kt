/*
 * Gathers shared constants and static helpers in the companion of an abstract callback class whose
 * subclasses supply onError and onResult. The helpers fall into independent groups: Google auth
 * feature descriptors and one handler instance exposed under several field names; view visibility
 * and text conversion; and a two-step digest lookup. In that lookup, digestForName builds an
 * AlgorithmIdentifier, and digesterFor turns its OID into a Bouncy Castle Digest. The process name
 * and class loader lookups cache their results in mutable companion fields, and the rest are
 * stream, brush and collection-to-array conversions.
 */
package support

import org.bouncycastle.asn1.x509.AlgorithmIdentifier as DigestAlgorithmId
import android.app.Application
import android.os.Build
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.compose.ui.graphics.Color
import org.bouncycastle.asn1.DERNull
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import java.util.Objects as ProcessLog
import org.bouncycastle.crypto.Digest as Digester
import org.bouncycastle.crypto.digests.SHA1Digest as Sha1Digester
import org.bouncycastle.crypto.digests.SHA224Digest as Sha224Digester
import org.bouncycastle.crypto.digests.SHA256Digest as Sha256Digester
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import com.google.android.gms.common.Feature as ApiFeature
import app.messaging.ResultEvent
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers as DigestOids
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers as Sha2Oids
import util.SignalHolder
import app.signup.ChainedHandler
import androidx.core.content.res.ComplexColorCompat as BrushSpec
import app.util2.AppUtils
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

abstract class CoreUtils {

  abstract fun onError(error: Throwable)

  abstract fun onResult(event: ResultEvent)

  companion object {

    // Shared zero-length result of the no-argument toArray for empty collections, so every such
    // call returns this same instance.
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

    @JvmField
    val signInIntentApi =
      ApiFeature("auth_api_credentials_get_sign_in_intent", 6L)

    // signInIntentApi is placed here by reference, so the same object is reachable both on its own
    // and through this array.
    @JvmField
    val authApis: Array<ApiFeature> =
      arrayOf(
        ApiFeature("auth_api_credentials_begin_sign_in", 8L),
        ApiFeature("auth_api_credentials_sign_out", 2L),
        ApiFeature("auth_api_credentials_authorize", 1L),
        ApiFeature("auth_api_credentials_revoke_access", 1L),
        ApiFeature("auth_api_credentials_save_password", 4L),
        signInIntentApi,
        ApiFeature("auth_api_credentials_save_account_linking_token", 3L),
        ApiFeature("auth_api_credentials_get_phone_number_hint_intent", 3L)
      )

    @JvmField
    val defaultInstance = SignalHolder(0)

    // The four fields that follow all point at this one instance rather than at copies.
    @JvmField
    val pool: ChainedHandler = ChainedHandler(2)

    // pool under the names the API callers compose with: subscribe on io, observe on the main
    // thread, map errors.
    @JvmField
    val singleTransformer: ChainedHandler = pool

    @JvmField
    val networkTransformer: ChainedHandler = pool

    /** pool under the name the login and stamp card requests compose with. */
    @JvmField
    val SCHEDULERS: ChainedHandler = pool

    /** pool under the name the bill's checkout-info request composes with. */
    @JvmField
    val digesterFor: ChainedHandler = pool

    /** Adds the disposable to the container, as the basket's order request keeps it. */
    @JvmStatic
    fun addDisposable(disposables: io.reactivex.internal.disposables.DisposableContainer, disposable: io.reactivex.disposables.Disposable) {
      disposables.add(disposable)
    }

    /** Whether the view is shown (View.VISIBLE), as the search screen's clear button checks it. */
    @JvmStatic
    fun isVisible(view: android.view.View): Boolean = view.visibility == android.view.View.VISIBLE

    /** The value as text, as the basket's add-items request sends the draft's title; null stays null. */
    @JvmStatic
    fun toText(value: Any?): String? = value?.toString()

    /** Shows the view, or hides it as GONE. */
    @JvmStatic
    fun setVisible(view: android.view.View, visible: Boolean) {
      // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
      view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    init {
      ChainedHandler(1)
    }

    @JvmField
    val EMPTY_BYTES = ByteArray(0)

    // Matching is exact and case-sensitive, so "sha-256" throws. SHA-1 carries an explicit DER
    // NULL parameter and the SHA-2 entries carry none. The result's OID is what digesterFor
    // switches on, so digesterFor(digestForName("SHA-256")) yields a SHA-256 digest.
    @JvmStatic
    fun digestForName(name: String): DigestAlgorithmId {
      return when {
        name.equals("SHA-1") -> DigestAlgorithmId(DigestOids.idSHA1, DERNull.INSTANCE)
        name.equals("SHA-224") -> DigestAlgorithmId(Sha2Oids.id_sha224)
        name.equals("SHA-256") -> DigestAlgorithmId(Sha2Oids.id_sha256)
        name.equals("SHA-384") -> DigestAlgorithmId(Sha2Oids.id_sha384)
        name.equals("SHA-512") -> DigestAlgorithmId(Sha2Oids.id_sha512)
        else -> throw IllegalArgumentException("unrecognised digest algorithm: $name")
      }
    }

    // Looks only at the OID and ignores any parameters, so a SHA-1 identifier with or without the
    // NULL parameter maps to the same digester. Each call returns a fresh, unshared digest.
    @JvmStatic
    fun digesterFor(digestAlgorithm: DigestAlgorithmId): Digester {

      val digestAlgorithmOid = digestAlgorithm.algorithm
      return when {
        digestAlgorithmOid.equals(DigestOids.idSHA1) -> {

          Sha1Digester()
        }

        digestAlgorithmOid.equals(Sha2Oids.id_sha224) -> {

          Sha224Digester()
        }

        digestAlgorithmOid.equals(Sha2Oids.id_sha256) -> {

          Sha256Digester()
        }

        digestAlgorithmOid.equals(Sha2Oids.id_sha384) -> {

          SHA384Digest()
        }

        digestAlgorithmOid.equals(Sha2Oids.id_sha512) -> {

          SHA512Digest()
        }

        else -> {
          throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $digestAlgorithmOid")
        }
      }
    }

    // Stays null until a lookup succeeds. A failed lookup leaves it null, so the next access
    // repeats the whole lookup.
    @JvmField
    var cachedProcessName: String? = null

    // 0 means the pid has not been fetched yet. Once set, it spares later pre-28 lookups the myPid
    // call.
    @JvmField
    var cachedPid = 0

    @JvmStatic
    val processName: String?
      get() {

        if (cachedProcessName == null) {

          // On API 28 and later the platform supplies the name directly. Older versions read the
          // process's /proc cmdline file instead.
          if (Build.VERSION.SDK_INT >= 28) {
            cachedProcessName = Application.getProcessName()
          } else {

            var pid = cachedPid
            if (pid == 0) {
              pid = android.os.Process.myPid()
              cachedPid = pid
            }
            var name: String? = null
            if (pid > 0) {
              var reader: BufferedReader? = null
              try {

                val path = "/proc/$pid/cmdline"
                // Disk reads are allowed only while the file is opened. The finally restores the
                // previous policy even if opening throws, and the read below runs under the
                // restored policy.
                val policy = StrictMode.allowThreadDiskReads()
                reader = try {

                  BufferedReader(FileReader(path))
                } finally {

                  StrictMode.setThreadPolicy(policy)
                }
                // An empty file makes readLine return null. requireNonNull then throws
                // NullPointerException, which the IOException catch does not handle.
                val cmdline = reader.readLine()
                ProcessLog.requireNonNull(cmdline)
                name = cmdline.trim()

              } catch (ignored: IOException) {

              } finally {
                // Runs on every path, including when opening failed and reader is still null.
                AppUtils.closeQuietly(reader)
              }
            }
            cachedProcessName = name
          }
        }
        return cachedProcessName
      }

    // Returns null only when there is no shader and the colour int is 0. A shader wins over the
    // colour when both are set; otherwise, for example, 0xFF0000FF becomes a solid opaque blue
    // brush.
    @JvmStatic
    fun BrushSpec.createBrush(): Brush? {

      val shader = shader

      return if (shader == null && color == 0) {
        null
      } else {

        val shader = shader
        if (shader != null) {

          ShaderBrush(shader)
        } else {

          SolidBrush(
            Color(color)
          )
        }
      }
    }

    // Reads in 4096-byte chunks until read returns -1 and does not close the stream. A 10,000-byte
    // stream ends up as one 10,000-byte array.
    @JvmStatic
    fun InputStream.readToEnd(): ByteArray {

      val os = ByteArrayOutputStream()
      val buffer = ByteArray(4096)

      while (true) {

        val amountRead: Int = this.read(buffer, 0, buffer.size)

        if (amountRead < 0) {
          break
        }
        os.write(buffer, 0, amountRead)
      }
      return os.toByteArray()
    }

    // Writes from index 0 and loops until length bytes arrive or the stream ends. It returns fewer
    // than length only at end of stream: length 10 on a 6-byte stream returns 6. The buffer must
    // hold at least length bytes.
    @JvmStatic
    fun InputStream.fill(buffer: ByteArray, length: Int): Int {

      var amountRead = 0

      while (amountRead < length) {

        val read = this.read(buffer, 0 + amountRead, length - amountRead)

        if (read < 0) {
          break
        }
        amountRead += read
      }
      return amountRead

    }

    // size is only an estimate. The loop copes with the iterator yielding more or fewer elements
    // than size reported.
    @JvmStatic
    fun Collection<*>.toArray(): Array<Any?> {

      val count = size
      when {
        count == 0 -> {
          return EMPTY_OBJECTS
        }

        else -> {
          val iterator = iterator()
          if (!iterator.hasNext()) {
            return EMPTY_OBJECTS
          }

          // Estimate size of array; be prepared to see more or fewer elements
          var r = arrayOfNulls<Any>(count)
          var i = 0
          do {

            r[i++] = iterator.next()

            // The array is full. It is returned as is if the iterator is done, and otherwise grown
            // to about 1.5 times: i = 4 gives (12 + 1) ushr 1 = 6, and i = 1 gives 2.
            if ((i) >= r.size) {

              if (!iterator.hasNext()) {
                break
              }

              // Need to grow array; the new length is about 3/2 of the old one
              // Have to check overflow!
              val newLen = ((i * 3) + 1) ushr 1;
              // newLen not exceeding i means the growth step wrapped around. The length is then
              // capped at Integer.MAX_VALUE - 2, and an array already that long throws.
              if (newLen <= i) {
                if (i >= Integer.MAX_VALUE - 2) {
                  throw OutOfMemoryError()
                }
                r = Arrays.copyOf(r, Integer.MAX_VALUE - 2)
              } else {
                r = Arrays.copyOf(r, newLen)
              }
            } else {
              // The iterator ran out before the array filled, so the result is trimmed to the i
              // elements actually read.
              if (!iterator.hasNext()) {
                // Trim to the number of elements actually read
                r = Arrays.copyOf(r, i)
                break
              }
            }
          } while (true)

          return r
        }
      }

    }

    // The caller's array is reused when it is large enough. Otherwise an array of its component
    // type is created by reflection. An empty collection leaves the caller's array unchanged
    // except for nulling index 0.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> Collection<*>.toArray(array: Array<T?>): Array<T?> {

      val count = size

      when {
        count == 0 -> {
          if (array.size > 0) {
            array[0] = null
          }
          return array
        }

        else -> {
          val iterator = iterator()
          if (!iterator.hasNext()) {
            if (array.size > 0) {
              array[0] = null;
            }

            return array
          }

          // Estimate size of array; be prepared to see more or fewer elements
          var r: Array<Any?> = if (count <= array.size) {

            array as Array<Any?>
          } else {
            val o = java.lang.reflect.Array.newInstance(array.javaClass.componentType, count)
            o as Array<Any?>
          }
          var i = 0
          do {

            r[i++] = iterator.next()

            if ((i) >= r.size) {

              if (!iterator.hasNext()) {
                break
              }

              // Need to grow array; the new length is about 3/2 of the old one
              // Have to check overflow!
              val newLen = ((i * 3) + 1) ushr 1
              if (newLen <= i) {
                if (i >= Integer.MAX_VALUE - 2) {
                  throw OutOfMemoryError()
                }
                r = Arrays.copyOf(r, Integer.MAX_VALUE - 2)
              } else {
                r = Arrays.copyOf(r, newLen)
              }
            } else {
              if (!iterator.hasNext()) {
                // Terminate the caller's array, or trim to the number of elements actually read
                if (r === array) {
                  // With array size 5 and three elements, index 3 becomes null as an end marker
                  // and index 4 is left untouched.
                  array[i] = null;
                } else {
                  r = Arrays.copyOf(r, i)
                }
                break
              }
            }
          } while (true)

          return r as Array<T?>
        }
      }
    }

    @JvmField
    var classLoader: ClassLoader? = null

    @JvmField
    var loaderThread: Thread? = null

    // The lock on the class object serializes all callers. Once classLoader is non-null, later
    // calls return it without touching any thread.
    @JvmStatic
    fun dynamiteClassLoader(): ClassLoader? {

      synchronized(CoreUtils::class.java) {

        if (classLoader == null) {

          var thread = loaderThread

          if (thread == null) {

            // The "dynamiteLoader" group is found or created under the main thread's group.
            // Without a group the search is skipped, and thread stays null.
            val threadGroup = Looper.getMainLooper().getThread().getThreadGroup()
            if (threadGroup != null) {

              // Also holds the lock on Void's class object during enumeration, excluding any other
              // code that synchronizes on that same object.
              synchronized(Void::class.java) {

                try {

                  val groupCount = threadGroup.activeGroupCount()
                  val groups = arrayOfNulls<ThreadGroup>(groupCount)
                  threadGroup.enumerate(groups)

                  var group: ThreadGroup? = null

                  for (j in 0..groupCount - 1) {

                    val candidate = groups[j]!!

                    if (("dynamiteLoader" == candidate.getName())) {
                      group = candidate
                      break
                    }
                  }

                  if (group == null) {
                    group = ThreadGroup(threadGroup, "dynamiteLoader")
                  }

                  val threadcount = group.activeCount()
                  val threads = arrayOfNulls<Thread>(threadcount)
                  group.enumerate(threads)
                  for (i in 0..threadcount - 1) {
                    val candidate = threads[i]!!
                    if (("GmsDynamite" == candidate.getName())) {
                      thread = candidate
                      break
                    }
                  }

                  // No thread named "GmsDynamite" exists in the group, so one is created there and
                  // started with a null context class loader.
                  if (thread == null) {

                    thread = DynamiteThread(group)
                    thread.setContextClassLoader(null)
                    thread.start()
                  }
                } catch (failure: SecurityException) {
                  Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.message)
                }
              }
            }

            // Caching the thread means later calls skip the search and only re-read its context
            // class loader, so a null loader is fetched again on each call.
            loaderThread = thread

            // Nothing is cached when no thread was found, so the next call repeats the full
            // search.
            if (thread == null) {
              return null
            }
          }

          synchronized(thread) {
            // Under lock, get the contextClassLoader out of the Thread object
            try {
              // loaderThread is the same object as thread at this point. A SecurityException
              // leaves classLoader null, so the method returns null.
              classLoader = loaderThread!!.getContextClassLoader()
            } catch (failure: SecurityException) {
              Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + failure.message)
            }
          }
        }
        return classLoader
      }
    }
  }
}
