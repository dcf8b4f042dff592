package app.api;

import com.dorvono.peppersdk.model.order.WorldpayDeviceDataCollectionInfo;

import io.reactivex.Single;
import retrofit2.http.GET;

/** Worldpay 3-D Secure set-up: where and how the device data collection runs. */
public interface WorldpayApi {
    @GET("payments/worldpay/device-data-collection")
    Single<WorldpayDeviceDataCollectionInfo> getDeviceDataCollectionInfo();
}
