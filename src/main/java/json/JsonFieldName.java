package json;

import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The JSON name of a model field, and the names it may also be read under. Gson reads it through
 * {@link #NAMING}, which the app's Gson instances are built with; a field without it keeps its own
 * name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonFieldName {
    String value();

    String[] alternate() default {};

    FieldNamingStrategy NAMING = new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            JsonFieldName name = field.getAnnotation(JsonFieldName.class);
            return name != null ? name.value() : field.getName();
        }

        @Override
        public List<String> alternateNames(Field field) {
            JsonFieldName name = field.getAnnotation(JsonFieldName.class);
            return name != null ? Arrays.asList(name.alternate()) : Collections.emptyList();
        }
    };
}
