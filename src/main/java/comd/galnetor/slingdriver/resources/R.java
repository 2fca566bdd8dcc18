package comd.galnetor.slingdriver.resources;

@SuppressWarnings("WeakerAccess")
public final class R {

    private R() {}

    public static final class string {
        public static final int app_name = 2131427328;

        private string() {}
    }

    public static final class xml {
        public static final int file_paths = 2131623936;

        private xml() {}
    }
}
