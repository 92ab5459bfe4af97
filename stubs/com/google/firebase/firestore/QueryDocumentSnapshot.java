/*
 * Stand-in for Cloud Firestore's document snapshot: one stored document, turned into a model
 * object field by field.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Builds a model object from one stored map, filling its fields by reflection.
 */
public class QueryDocumentSnapshot {
    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** A new object of the type with its empty constructor, each field filled by name. */
    public <T> T toObject(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Sets even private fields but no inherited ones, unlike Firestore, which uses public
            // setters or fields, inherited ones too.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !data.containsKey(field.getName())) {
                    continue;
                }
                Object value = data.get(field.getName());
                if (value instanceof Number) {
                    Class<?> wanted = field.getType();
                    Number number = (Number) value;
                    if (wanted == int.class || wanted == Integer.class) {
                        value = number.intValue();
                    } else if (wanted == long.class || wanted == Long.class) {
                        value = number.longValue();
                    } else if (wanted == double.class || wanted == Double.class) {
                        value = number.doubleValue();
                    }
                }
                field.setAccessible(true);
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }
}
