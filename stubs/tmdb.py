# Stand-in for The Movie Database's API v3 on localhost:8080.
import http.server, json, re

MOVIES = [
    {"id": 1, "title": "Dragon", "overview": "Quest", "poster_path": "/a.jpg", "genre_ids": [14]},
    {"id": 2, "title": "Witch", "overview": "Spell", "poster_path": "/b.jpg", "genre_ids": [18, 14]},
    {"id": 3, "title": "Docks", "overview": "Work", "poster_path": "/c.jpg", "genre_ids": [18]},
]


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        genre = re.fullmatch(r"/3/discover/movie\?with_genres=(\d+)", self.path)
        movie = re.fullmatch(r"/3/movie/(\d+)", self.path)
        if genre:
            body = {"results": [m for m in MOVIES if int(genre[1]) in m["genre_ids"]]}
        else:
            body = next((m for m in MOVIES if movie and m["id"] == int(movie[1])), None)
        if body is None:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


http.server.HTTPServer(("localhost", 8080), Handler).serve_forever()
