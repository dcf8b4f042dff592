package maps;

import com.google.android.gms.maps.model.MarkerOptions;

/** The options of one venue pin on the locations map, before the pin is added (PlacesTask). */
public final class MapOptionsData {
    public final MarkerOptions options;

    public MapOptionsData(MarkerOptions options) {
        this.options = options;
    }
}
