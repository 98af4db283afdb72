/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): builds a parameterized type
 * from a raw type and a flat list of type arguments, e.g. get(BaseRespond.class, List.class,
 * Foo.class) = BaseRespond<List<Foo>> (each generic class takes as many following entries as it
 * has type parameters; missing ones become Object). */
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> rawType;
    private final Type[] typeArguments;

    private ParameterizedTypeImpl(Class<?> rawType, Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    public static Type get(Class<?> rawType, Type... actualTypeArguments) {
        int[] next = {0};
        return build(rawType, actualTypeArguments, next);
    }

    private static Type build(Class<?> raw, Type[] args, int[] next) {
        int count = raw.getTypeParameters().length;
        if (count == 0) {
            return raw;
        }
        Type[] own = new Type[count];
        for (int i = 0; i < count; i++) {
            Type arg = next[0] < args.length ? args[next[0]++] : Object.class;
            own[i] = arg instanceof Class ? build((Class<?>) arg, args, next) : arg;
        }
        return new ParameterizedTypeImpl(raw, own);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return rawType.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(typeArguments, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(rawType.getName()).append('<');
        for (int i = 0; i < typeArguments.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(typeArguments[i].getTypeName());
        }
        return sb.append('>').toString();
    }
}
