package com.lorverio.lib.bootstrap;

public final class R {
	private R() {
	}

	public static final class attr {
		public static final int bootstrap_activeEdgeColor = 0x7f040073;
		public static final int bootstrap_activeFillColor = 0x7f040074;
		public static final int bootstrap_activeTextColor = 0x7f040075;
		public static final int bootstrap_buttonMode = 0x7f040076;
		public static final int bootstrap_defaultEdgeColor = 0x7f040077;
		public static final int bootstrap_defaultFillColor = 0x7f040078;
		public static final int bootstrap_defaultTextColor = 0x7f040079;
		public static final int bootstrap_disableEdgeColor = 0x7f04007a;
		public static final int bootstrap_disableFillColor = 0x7f04007b;
		public static final int bootstrap_disableTextColor = 0x7f04007c;
		public static final int bootstrap_roundedCorners = 0x7f04007d;
		public static final int bootstrap_strokeColor = 0x7f04007e;
		public static final int bootstrap_strokeWidth = 0x7f04007f;

		private attr() {
		}
	}

	public static final class id {
		public static final int checkbox = 0x7f0900ad;
		public static final int radio = 0x7f0902b4;
		public static final int regular = 0x7f0902bf;
		public static final int toggle = 0x7f090361;

		private id() {
		}
	}

	public static final class styleable {
		public static final int BootstrapButton_bootstrap_activeEdgeColor = 0;
		public static final int BootstrapButton_bootstrap_activeFillColor = 1;
		public static final int BootstrapButton_bootstrap_activeTextColor = 2;
		public static final int BootstrapButton_bootstrap_buttonMode = 3;
		public static final int BootstrapButton_bootstrap_defaultEdgeColor = 4;
		public static final int BootstrapButton_bootstrap_defaultFillColor = 5;
		public static final int BootstrapButton_bootstrap_defaultTextColor = 6;
		public static final int BootstrapButton_bootstrap_disableEdgeColor = 7;
		public static final int BootstrapButton_bootstrap_disableFillColor = 8;
		public static final int BootstrapButton_bootstrap_disableTextColor = 9;
		public static final int[] BootstrapButton = {
				0x7f040073, 0x7f040074, 0x7f040075, 0x7f040076,
				0x7f040077, 0x7f040078, 0x7f040079, 0x7f04007a,
				0x7f04007b, 0x7f04007c
		};
		public static final int BootstrapLabel_android_background = 0;
		public static final int BootstrapLabel_bootstrap_roundedCorners = 1;
		public static final int BootstrapLabel_bootstrap_strokeColor = 2;
		public static final int BootstrapLabel_bootstrap_strokeWidth = 3;
		public static final int[] BootstrapLabel = {
				0x010100d4, 0x7f04007d, 0x7f04007e, 0x7f04007f
		};
		public static final int BootstrapLinearLayout_bootstrap_defaultFillColor = 0;
		public static final int BootstrapLinearLayout_bootstrap_roundedCorners = 1;
		public static final int[] BootstrapLinearLayout = {
				0x7f040078, 0x7f04007d
		};

		private styleable() {
		}
	}
}
