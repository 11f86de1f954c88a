// Part of the in-memory stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry serves here:
// turns the app's objects into plain document maps and back, by reflection. A property is a public getX/isX getter,
// a public setX setter or a public field; @PropertyName renames it, @Exclude leaves it out. Numbers are stored as
// Long or Double, enums by name, lists and maps as plain lists and maps.
package com.google.firebase.firestore;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Mapping {
    private Mapping() {
    }

    static Map<String, Object> toDocument(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object plain = toPlain(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid document data: " + data.getClass().getName());
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) plain;
        return map;
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        @SuppressWarnings("unchecked") Map<String, Object> copy = (Map<String, Object>) toPlain(map);
        return copy;
    }

    private static Object toPlain(Object value) {
        // A Date stays a Date here, whereas Firestore stores it as a Timestamp and gives a
        // Timestamp back when the document is read.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof java.util.Date) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // A Character becomes a one-letter String here, whereas Firestore throws on Characters and
        // asks for Strings.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type become Strings through String.valueOf here, whereas Firestore
                // throws on a map whose keys are not Strings.
                map.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        // Arrays become lists here, whereas Firestore throws on arrays and asks for Lists instead.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                list.add(toPlain(java.lang.reflect.Array.get(value, i)));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, Method> getter : getters(value.getClass()).entrySet()) {
                map.put(getter.getKey(), toPlain(getter.getValue().invoke(value)));
            }
            for (Map.Entry<String, Field> field : fields(value.getClass()).entrySet()) {
                if (!map.containsKey(field.getKey())) {
                    map.put(field.getKey(), toPlain(field.getValue().get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + value.getClass().getName(), e);
        }
        return map;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + type.getName(), e);
        }
        Map<String, Method> setters = setters(type);
        Map<String, Field> fields = fields(type);
        try {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                // A document field with neither a setter nor a writable field is skipped without a
                // word, whereas Firestore logs a warning, or throws for a class marked
                // @ThrowOnExtraProperties.
                Method setter = setters.get(entry.getKey());
                Field field = fields.get(entry.getKey());
                if (setter != null) {
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(object, value);
                    }
                } else if (field != null && !Modifier.isFinal(field.getModifiers())) {
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize " + type.getName(), e);
        }
        return object;
    }

    private static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return toPlain(value);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // A Long outside the int range wraps through intValue() here, whereas Firestore throws
            // on a number out of the 32-bit range.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
        }
        if (raw == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (raw.isEnum() && value instanceof String) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
        }
        if (value instanceof List && raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, typeArgument(type, 0)));
            }
            return list;
        }
        if (value instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
            if (raw.isAssignableFrom(LinkedHashMap.class)) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    result.put(entry.getKey(), convert(entry.getValue(), typeArgument(type, 1)));
                }
                return result;
            }
            if (!raw.isPrimitive() && !raw.isInterface() && !raw.getName().startsWith("java.")) {
                return toObject(map, raw);
            }
        }
        if (raw.isInstance(value)) {
            return value;
        }
        throw new RuntimeException("Could not convert a value of type " + value.getClass().getName()
                + " to " + raw.getName());
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof WildcardType) {
            return typeArgument(((WildcardType) type).getUpperBounds()[0], index);
        }
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) return arguments[index];
        }
        return Object.class;
    }

    /** Readable properties by name; a getter marked @Exclude anywhere in the class chain is left out. */
    private static Map<String, Method> getters(Class<?> type) {
        Map<String, Method> result = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        Set<String> excluded = excludedMethods(type);
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                if (!isInstanceMethod(method) || method.getParameterTypes().length != 0 || !seen.add(name)
                        || excluded.contains(name)) {
                    continue;
                }
                String property = beanName(name, "get");
                if (property == null && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                    property = beanName(name, "is");
                }
                if (property != null && method.getReturnType() != void.class) {
                    result.put(nameOf(method, property), method);
                }
            }
        }
        return result;
    }

    /** Writable properties by name; a setter without @PropertyName takes the one of its getter. */
    private static Map<String, Method> setters(Class<?> type) {
        Map<String, Method> result = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        Set<String> excluded = excludedMethods(type);
        Map<String, Method> getters = getters(type);
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                String property = beanName(name, "set");
                if (!isInstanceMethod(method) || method.getParameterTypes().length != 1 || property == null
                        || !seen.add(name) || excluded.contains(name)) {
                    continue;
                }
                String key = property;
                if (method.isAnnotationPresent(PropertyName.class)) {
                    key = method.getAnnotation(PropertyName.class).value();
                } else {
                    for (Map.Entry<String, Method> getter : getters.entrySet()) {
                        String getterName = getter.getValue().getName();
                        if (getterName.equals("get" + name.substring(3)) || getterName.equals("is" + name.substring(3))) {
                            key = getter.getKey();
                        }
                    }
                }
                result.put(key, method);
            }
        }
        return result;
    }

    private static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> result = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isSynthetic() && !field.isAnnotationPresent(Exclude.class)) {
                    String key = nameOf(field, field.getName());
                    if (!result.containsKey(key)) {
                        result.put(key, field);
                    }
                }
            }
        }
        return result;
    }

    private static Set<String> excludedMethods(Class<?> type) {
        Set<String> excluded = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Exclude.class)) {
                    excluded.add(method.getName());
                }
            }
        }
        return excluded;
    }

    private static boolean isInstanceMethod(Method method) {
        int modifiers = method.getModifiers();
        return Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !method.isBridge()
                && !method.isSynthetic();
    }

    private static String beanName(String methodName, String prefix) {
        if (methodName.length() <= prefix.length() || !methodName.startsWith(prefix)
                || !Character.isUpperCase(methodName.charAt(prefix.length()))) {
            return null;
        }
        String rest = methodName.substring(prefix.length());
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    private static String nameOf(AnnotatedElement element, String fallback) {
        PropertyName name = element.getAnnotation(PropertyName.class);
        return name != null ? name.value() : fallback;
    }
}
