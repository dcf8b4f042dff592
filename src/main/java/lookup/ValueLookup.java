package lookup;

/** Looks up a named value, as OrderUiUtils does for system properties. */
public interface ValueLookup {

    Object getSystemProperty(Object key);
}
