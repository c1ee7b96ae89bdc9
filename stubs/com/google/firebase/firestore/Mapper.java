// Stand-in for Cloud Firestore (not served as a jar): turns written values into stored ones and
// stored maps into objects. Stored values are String, Boolean, Long (all integers), Double, Date
// (a copy), List and Map; enums are stored by name and any other object as a map of its public
// getters (getX/isX give "x", leading capitals lowered) and public fields.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore's mapper, this one reads no annotations such as Exclude or PropertyName, so
 * every public getter and field is stored under its derived name.
 */
final class Mapper {
    private Mapper() {
    }

    static Map<String, Object> toMap(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                // Keys of any type are turned into strings here, where Firestore rejects maps
                // whose keys are not strings.
                fields.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return fields;
        }
        for (Method method : data.getClass().getMethods()) {
            String name = method.getName();
            boolean getter = (name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2);
            if (getter && method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers())
                    && method.getDeclaringClass() != Object.class && method.getReturnType() != void.class) {
                try {
                    method.setAccessible(true);
                    fields.put(propertyName(name), normalize(method.invoke(data)));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not read " + name + " of " + data.getClass().getName(), e);
                }
            }
        }
        for (Field field : data.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !fields.containsKey(field.getName())) {
                try {
                    fields.put(field.getName(), normalize(field.get(data)));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return fields;
    }

    /** The stored form of a value; lists, maps and dates are copied. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Date) {
            // Firestore stores a Date as a Timestamp, so its get returns a Timestamp; this stub
            // keeps a Date.
            return new Date(((Date) value).getTime());
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalize(item));
            }
            return list;
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Any other object, an array or a Character included, becomes a map of its getters and
        // public fields, where Firestore throws for those types.
        return toMap(value);
    }

    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(type.getName() + " has no constructor without arguments", e);
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            set(object, entry.getKey(), entry.getValue());
        }
        return object;
    }

    private static void set(Object object, String property, Object value) {
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().startsWith("set") && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers()) && property.equals(propertyName(method.getName()))) {
                    Object converted = convert(value, method.getGenericParameterTypes()[0], property);
                    if (converted == null && method.getParameterTypes()[0].isPrimitive()) {
                        return;
                    }
                    try {
                        method.setAccessible(true);
                        method.invoke(object, converted);
                        return;
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Could not set " + property, e);
                    }
                }
            }
        }
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(property) && !Modifier.isStatic(field.getModifiers())) {
                    Object converted = convert(value, field.getGenericType(), property);
                    if (converted == null && field.getType().isPrimitive()) {
                        return;
                    }
                    try {
                        field.setAccessible(true);
                        field.set(object, converted);
                        return;
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Could not set " + property, e);
                    }
                }
            }
        }
        // A stored field without a matching property is skipped, as the real mapper does.
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type target, String property) {
        if (value == null) {
            return null;
        }
        Class<?> raw = target instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) target).getRawType()
                : target instanceof Class ? (Class<?>) target : Object.class;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == long.class || raw == Long.class) {
                return number.longValue();
            } else if (raw == int.class || raw == Integer.class) {
                // A value outside the int range is truncated by intValue, where Firestore throws
                // for a number out of the 32-bit range.
                return number.intValue();
            } else if (raw == double.class || raw == Double.class) {
                return number.doubleValue();
            } else if (raw == float.class || raw == Float.class) {
                return number.floatValue();
            }
        } else if (value instanceof Boolean && raw == boolean.class) {
            return value;
        } else if (value instanceof Date && raw == Date.class) {
            return new Date(((Date) value).getTime());
        } else if (value instanceof String && raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        } else if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type itemType = target instanceof ParameterizedType
                    ? ((ParameterizedType) target).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, itemType, property));
            }
            return list;
        } else if (value instanceof Map && !Map.class.isAssignableFrom(raw) && raw != Object.class) {
            return toObject((Map<String, Object>) value, raw);
        }
        if (raw.isInstance(value)) {
            return normalize(value);
        }
        throw new RuntimeException("Could not convert the value of '" + property + "' ("
                + value.getClass().getName() + ") to " + raw.getName());
    }

    /** getSenderID -> senderID, isRead -> read, setChat_id -> chat_id. */
    private static String propertyName(String methodName) {
        String rest = methodName.substring(methodName.startsWith("is") ? 2 : 3);
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
