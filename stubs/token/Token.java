// Stand-in for a player library's playback token under an invented name; type only.
package token;

public interface Token {
}
