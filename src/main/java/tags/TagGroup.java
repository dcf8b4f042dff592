package tags;

import java.util.List;

import com.dorvono.peppersdk.model.locations.LocationsTag;

/** A group of venue tags used as one filter; tags holds the chosen tags of the group. */
public final class TagGroup {
    public final int sortOrder;
    public final String id;
    public final String name;
    public final List<LocationsTag> tags;
    public final boolean multiSelect;

    public TagGroup(int sortOrder, String id, String name, List<LocationsTag> tags, boolean multiSelect) {
        this.sortOrder = sortOrder;
        this.id = id;
        this.name = name;
        this.tags = tags;
        this.multiSelect = multiSelect;
    }

    /** A multi-select group sends its tags comma-separated. */
    public final boolean getCommaSeparated() {
        return multiSelect;
    }
}
