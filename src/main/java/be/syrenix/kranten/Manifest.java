package be.syrenix.kranten;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * The permission name is the application ID plus a fixed suffix.
         */
        public static final String C2D_MESSAGE = "be.exampledev.kranten.be.portugalfree.permission.C2D_MESSAGE";
    }
}
