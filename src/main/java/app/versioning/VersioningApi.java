/*
 * Retrofit interface that fetches the JSON file named by appId under the android path as an RxJava
 * Single.
 */
package app.versioning;

import com.elnono.tenants.tenantname.data.model.VersioningResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface VersioningApi {

    @GET("android/{appId}.json")
    Single<VersioningResponse> getVersioning(@Path("appId") String appId);
}
