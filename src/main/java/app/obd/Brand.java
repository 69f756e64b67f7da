package app.obd;

public final class Brand {
    public final String key;
    public final String label;
    public final String noteKey;

    public Brand(String key, String label, String noteKey) {
        this.key = key;
        this.label = label;
        this.noteKey = noteKey;
    }

    @Override
    public final String toString() {
        return B.p_2.o(new StringBuilder("Brand(key=").append(this.key).append(", label=").append(this.label)
                .append(", noteKey="), this.noteKey, ")");
    }

    @Override
    public final int hashCode() {
        // key and noteKey are dereferenced directly, so both must be non-null; all three fields
        // feed the hash.
        int hashCode = B.p_2.g(this.key.hashCode() * 31, 31, this.label);
        return this.noteKey.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brand)) {
            return false;
        }
        Brand brand = (Brand) obj;
        // Compares the same three fields that hashCode mixes.
        return r2.i_2.a(this.key, brand.key) && r2.i_2.a(this.label, brand.label) && r2.i_2.a(this.noteKey, brand.noteKey);
    }
}
