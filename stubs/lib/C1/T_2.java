package C1;

/** kotlin.NoWhenBranchMatchedException under its obfuscated name. */
public class T_2 extends kotlin.NoWhenBranchMatchedException {
}
