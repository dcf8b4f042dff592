package app.mappers;

import app.credential.EventMapper;
import kotlin.jvm.functions.Function1;

/** The anchor screen's location steps under the names it reads them by; EventMapper's modes. */
public final class SeEventMapper implements Function1<Object, Object> {
    /** A page of venues to its list of venues. */
    public static final SeEventMapper LOCATION_MAPPER = new SeEventMapper(EventMapper.TO_ITEMS);

    public final EventMapper mapper;

    public SeEventMapper(EventMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object value) {
        return mapper.invoke(value);
    }
}
