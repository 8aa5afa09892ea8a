package net.duohuo.magappx.main.login;

public class PhoneLoginActivity {
}
