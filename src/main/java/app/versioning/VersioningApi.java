package app.versioning;

import com.elnono.tenants.tenantname.data.model.VersioningResponse;

import http.HttpGet;
import http.PathParam;

import io.reactivex.Single;

public interface VersioningApi {

    @HttpGet("android/{appId}.json")
    Single<VersioningResponse> getVersioning(@PathParam("appId") String appId);
}
