package app.tags;

import com.dorvono.peppersdk.model.locations.LocationsTag;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A group of location tags as the filters show it: its id and name, its tags in list order, where
 * it sorts among the groups and whether more than one of its tags can be chosen.
 */
public final class LocationTagGroup implements Serializable {
    public final int sortOrder;
    public final String id;
    public final String name;
    public final List<LocationsTag> tags;
    public final boolean multiSelect;

    public LocationTagGroup(int sortOrder, String id, String name, List<LocationsTag> tags, boolean multiSelect) {
        this.sortOrder = sortOrder;
        this.id = id;
        this.name = name;
        this.tags = tags;
        this.multiSelect = multiSelect;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<LocationsTag> getTags() {
        return tags;
    }

    /**
     * A group that allows more than one tag sends its chosen tags comma-separated.
     */
    public final boolean getCommaSeparated() {
        return multiSelect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationTagGroup)) {
            return false;
        }
        LocationTagGroup other = (LocationTagGroup) o;
        return sortOrder == other.sortOrder && multiSelect == other.multiSelect && Objects.equals(id, other.id)
                && Objects.equals(name, other.name) && Objects.equals(tags, other.tags);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sortOrder, id, name, tags, multiSelect);
    }

    @Override
    public final String toString() {
        return "LocationTagGroup(sortOrder=" + sortOrder + ", id=" + id + ", name=" + name + ", tags=" + tags
                + ", multiSelect=" + multiSelect + ")";
    }
}
