/*
 * Gathers many small single-method implementations into one class, with fourteen shared instances
 * in the companion. Several methods return a fixed result or pass their input through. The rest
 * log errors, turn a finished Task into a Bundle or an IOException, or look up a service interface
 * from a binder. They also fetch a Location, or build a result from a map that is closed
 * afterwards.
 */
package app.rpc

import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import dm.q0_2
import dm.r0_2
import e7.Task
import java.io.IOException
import app.compose.layout.e1_2
import app.compose.layout.f1_2
import p8.t1_2
import v.b1_2

class RpcServiceAdapter : no.k_2, f1_2, p8.o_2, x8.b_2, io.reactivex.c0_2, q6.b_2, y5.o_2, qb.z_2, qm.a_2,
   pa.a_2, s3.a_2, s8.i_2, b1_2, e7.a_2, zk.h_2, z.v_2 {

   companion object {

      @JvmField val INSTANCE_A = RpcServiceAdapter()
      @JvmField val INSTANCE_B = RpcServiceAdapter()
      @JvmField val INSTANCE_C = RpcServiceAdapter()
      @JvmField val INSTANCE_D = RpcServiceAdapter()
      @JvmField val INSTANCE_E = RpcServiceAdapter()
      @JvmField val INSTANCE_F = RpcServiceAdapter()
      @JvmField val INSTANCE_G = RpcServiceAdapter()
      @JvmField val INSTANCE_H = RpcServiceAdapter()
      @JvmField val INSTANCE_I = RpcServiceAdapter()
      @JvmField val INSTANCE_J = RpcServiceAdapter()
      @JvmField val INSTANCE_K = RpcServiceAdapter()
      @JvmField val INSTANCE_L = RpcServiceAdapter()
      @JvmField val INSTANCE_M = RpcServiceAdapter()
      @JvmField val INSTANCE_N = RpcServiceAdapter()

      // Runs every collected completion; the first failure is thrown with later ones attached as suppressed
      @JvmStatic
      suspend fun RpcServiceAdapter.collectAndRun(list: List<*>, scope: s3.y_2) {
         // completions starts empty and is handed with list to scope.a; only what that call adds
         // runs below.
         val completions = ArrayList<suspend () -> Unit>()
         scope.a(s3.f_2(list, completions, null))

         var combinedError: Throwable? = null
         // Every completion runs even after one fails, so a failure never skips the rest.
         for (completion in completions) {
            try {
               completion()
            } catch (e: Throwable) {
               if (combinedError == null) {
                  combinedError = e
               } else {
                  combinedError.addSuppressed(e)
               }
            }
         }
         if (combinedError != null) {
            throw combinedError
         }
      }
   }

   override fun a(value: Int): Int = value

   override fun i(slotIds: e1_2) {
      slotIds.clear()
   }

   override fun b(e: Exception) {
      // The exception's text is appended to a fixed message and passed to t1_2.e.f.
      t1_2.e.f(String.format("Could not sync active asset packs. %s", e))
   }

   override fun c(upstream: io.reactivex.x_2): io.reactivex.b0_2 =
      io.reactivex.internal.operators.single.m_2(upstream, ae.b_2(5), 1)

   override fun d(index: Int): Any? {
      return null
   }

   override fun e(key: Any): Int = -1

   override fun f(client: z5.j_2, successAction: Any?) {
      client as q6.l_2
      val callback = successAction as e7.g_2

      val requestOptions = u6.a_2(Long.MAX_VALUE, 0, false, null, null)
      // When client.z is true, the request goes out with a callback binder and the result arrives
      // later. Otherwise a synchronous call returns the Location, which is passed to callback at
      // once and may be null.
      if (client.z(e3.i_2.t_3)) {
         val service = client.p() as q6.b0_2
         val req = q6.g_2(callback)
         val parcel = service.B()
         q6.d_2.c(parcel, requestOptions)
         parcel.writeStrongBinder(req)
         service.E(parcel, 82)
      } else {
         val service = client.p() as q6.b0_2
         val parcel = service.C(service.B(), 7)
         val x = q6.d_2.a(parcel, Location.CREATOR) as Location?
         parcel.recycle()
         callback.b(x)
      }
   }

   override fun j(binder: IBinder?): Any? {
      val c = s8.b_2.c

      // A null binder yields null; an in-process implementation is used directly, and any other
      // binder is wrapped by s8.a_2.
      val serviceInterface = if (binder == null) {
         null
      } else {
         val iInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
         if (iInterface is s8.c_2) iInterface else s8.a_2(binder)
      }

      return serviceInterface
   }

   @Throws(IOException::class)
   override fun l(task: Task<*>): Any? {
      // When task.l() is true, task.i() is returned as a Bundle. Otherwise task.h() is logged at
      // debug level only if the Rpc tag allows it, then thrown inside an IOException.
      if (task.l()) {
         return task.i() as Bundle
      }
      val e = task.h()
      if (Log.isLoggable("Rpc", 3)) {
         Log.d("Rpc", "Error making request: $e")
      }
      throw IOException("SERVICE_NOT_AVAILABLE", e)
   }

   override fun h(holder1: Any?, holder2: Any?): Boolean {
      return false
   }

   override fun g(map: Any?): Any? {
      map as r0_2
      try {
         // The finally block closes map whether q0_2 is built or any step throws.
         val bytesId = rm.f_2()
         map.e().N(bytesId)
         return q0_2(map.b(), map.a(), bytesId)
      } finally {
         map.close()
      }
   }

   fun logMessage(message: String) {
      mm.l_2.j(mm.l_2.a, message, 0, 6)
   }
}
