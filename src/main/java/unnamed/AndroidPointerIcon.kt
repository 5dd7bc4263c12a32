package unnamed

class AndroidPointerIcon : id3 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals an
        // AndroidPointerIcon.
        if (this::class.java != other?.javaClass) return false

        other as AndroidPointerIcon

        // Both pointer icons are always null, so they always match
        return true
    }

    override fun hashCode(): Int {
        // The pointer icon is null here, so hashing it fails
        throw NullPointerException()
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=null)"
    }
}

class AndroidPointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Exact class match means a subclass instance never equals this one, even with the same
        // type.
        if (javaClass != other?.javaClass) return false

        other as AndroidPointerIconType

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
