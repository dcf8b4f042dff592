/*
 * Records an ImageView, a list of what it suits, and an occupiedWith value that starts null;
 * equality, hashing and text form all use these three fields.
 */
package app.factories;

import android.widget.ImageView;

import java.util.List;
import app.debugconfig.m_2;

public final class ContainerInfo {
    public final ImageView imageView;
    public final List suitableFor;
    /**
     * The only field that can change; equals and hashCode read it, so changing it while the object
     * sits in a hash-based set or map leaves it under its old hash.
     */
    public String occupiedWith;

    public ContainerInfo(ImageView imageView, List suitableFor) {
        this.imageView = imageView;
        this.suitableFor = suitableFor;
        this.occupiedWith = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContainerInfo)) {
            return false;
        } else {
            ContainerInfo that = (ContainerInfo) other;
            if (!m_2.f(this.imageView, that.imageView)) {
                return false;
            } else if (!m_2.f(this.suitableFor, that.suitableFor)) {
                return false;
            } else {
                return m_2.f(this.occupiedWith, that.occupiedWith);
            }
        }
    }

    public final int hashCode() {
        // imageView and suitableFor are dereferenced directly, so they must be non-null here; for
        // example, hashes 1 and 2 with a null occupiedWith give (1*31+2)*31+0 = 1023.
        int result = this.imageView.hashCode() * 31;
        result = (result + this.suitableFor.hashCode()) * 31;
        String occupied = this.occupiedWith;
        if (occupied == null) {
            return result + 0;
        } else {
            return result + occupied.hashCode();
        }
    }

    public final String toString() {
        ImageView imageView = this.imageView;
        List suitableFor = this.suitableFor;
        String occupiedWith = this.occupiedWith;
        return "ContainerInfo(imageView=" + imageView + ", suitableFor=" + suitableFor + ", occupiedWith=" + occupiedWith + ")";
    }
}
